#!/usr/bin/env bash
# Packages src/main's manifest and resources into target/resources.ap_ with aapt, each resource
# under the id that R.java holds for it, and points Robolectric's tests at that package.
# Arguments: the android-all jar to link against, and the androidx.test:monitor AAR whose classes the tests need.
set -euo pipefail
rm -rf target/res target/monitor
mkdir -p target/monitor target/test-classes/com/android/tools
cp -r src/main/res target/res
awk '/static final class/ { type = $5 }
  /static int/ { sub(/;/, "", $6); printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, $4, $6 }
  BEGIN { print "<resources>" } END { print "</resources>" }' \
  src/main/java/com/alvira/azentra/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/resources.ap_
(cd target/monitor && jar xf "$2" classes.jar)
cat > target/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.alvira.azentra
END
