# Links the resources under R.java's ids, then builds and runs the test.
set -e
mvn -q dependency:copy-dependencies -Dmdep.stripVersion -DincludeArtifactIds=android-all,monitor -DoutputDirectory=target/dep
awk -F'[ .=;]+' '/class/{t=$6}/0x7f/{print "com.pritavo.books11590:"t"/"$5" = "$6}' src/main/java/com/pritavo/books11590/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dep/android-all.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -oq target/dep/monitor.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
