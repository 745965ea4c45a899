#!/bin/sh
# Builds the app, packs its resources under R.java's ids and runs its tests in Robolectric.
set -e
m2=$HOME/.m2/repository
mvn -q test-compile
mkdir -p target/public/values
awk 'BEGIN{print "<resources>"} /class/{t=$5} /0x/{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6); print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' \
  src/main/java/com/bribetra/macrozone/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I $m2/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/macrozone.apk
unzip -p $m2/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -oq target/monitor.jar -d target/test-classes
mvn test
