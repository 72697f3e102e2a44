#!/bin/bash
# Android resources and AAR classes for a plain Maven build; run by exec-maven-plugin (generate-sources).
# In: target/android/aars-main.txt, aars-all.txt, android-all.txt (written by dependency:build-classpath).
# Out: AAR classes unpacked into target/classes (test-only AARs into target/test-classes),
#      R.java for the app and every library in target/generated-sources/aapt,
#      target/android/resources.ap_ (binary resources) + com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$1 TARGET=$2 CLASSES=$3 TEST_CLASSES=$4 APP_PKG=$5 MIN_SDK=$6 TARGET_SDK=$7
TOOLS=$BASE/tools AND=$TARGET/android GEN=$TARGET/generated-sources/aapt
FW=/usr/share/android-framework-res/framework-res.apk
for t in aapt unzip python3 javap; do
  command -v $t >/dev/null || { echo "android-res: '$t' not found; run: bash tools/setup-debian.sh" >&2; exit 1; }
done
[ -f $FW ] || { echo "android-res: $FW missing; run: bash tools/setup-debian.sh" >&2; exit 1; }

# Skip when nothing changed since the last run (the stamp lives in target/, so 'clean' resets it).
STAMP=$AND/.stamp
if [ -f $STAMP ] && [ -d $GEN ] && [ -z "$(find $BASE/src/main/res $BASE/src/main/AndroidManifest.xml $BASE/pom.xml $TOOLS $BASE/src/main/java/com/free/vpn/R*.java $BASE/src/main/assets \
      $AND/aars-all.txt -newer $STAMP 2>/dev/null | head -1)" ]; then exit 0; fi

mkdir -p $AND/aar $AND/res $CLASSES $TEST_CLASSES
rm -rf $GEN $AND/res/* $AND/app-res $AND/aapt-java; mkdir -p $GEN $AND/aapt-java
cp -r $BASE/src/main/res $AND/app-res
python3 $TOOLS/public-pins.py $BASE/src/main/java $AND/app-res   # ids the hand-kept com.free.vpn R classes give
SWAP=$(python3 $TOOLS/public-attr.py $AND/app-res)   # "1 4" when public.xml pins attrs to 0x7f04
main=" $(tr ':' ' ' < $AND/aars-main.txt) "
S=() RPKG=()
for aar in $(tr ':' ' ' < $AND/aars-all.txt); do
  name=$(basename $aar .aar) d=$AND/aar/$(basename $aar .aar)
  if [ ! -f $d/.done ]; then rm -rf $d; mkdir -p $d; unzip -qo $aar -d $d; touch $d/.done; fi
  if [[ $main == *" $aar "* ]]; then dest=$CLASSES; else dest=$TEST_CLASSES; fi
  for j in $d/classes.jar $d/libs/*.jar; do
    [ -f $j ] || continue
    unzip -qqo $j -d $dest -x 'META-INF/MANIFEST.MF' 'META-INF/*.kotlin_module' 2>/dev/null
    # Kotlin finds top-level functions through META-INF/*.kotlin_module; AARs share names (core.kotlin_module)
    for m in $(unzip -Z1 $j 'META-INF/*.kotlin_module' 2>/dev/null); do
      mkdir -p $dest/META-INF; unzip -p $j $m > $dest/META-INF/$name-$(basename $j .jar)-$(basename $m)
    done
  done
  [[ $main == *" $aar "* ]] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then cp -r $d/res $AND/res/$name; S+=(-S $AND/res/$name); fi
  [ -s $d/R.txt ] && [ "$pkg" != "$APP_PKG" ] && RPKG+=("$pkg=$d/R.txt")
done
python3 $TOOLS/aapt1-compat.py $AND/res/*
[ -f $AND/fw-supplement/fw-supplement.apk ] || python3 $TOOLS/fw-supplement.py "$(cat $AND/android-all.txt)" $FW $AND/fw-supplement

rm -f $AND/resources.ap_ $AND/R.txt
ASSETS=(); [ -d $BASE/src/main/assets ] && ASSETS=(-A $BASE/src/main/assets)
aapt package -f -m --auto-add-overlay --min-sdk-version $MIN_SDK --target-sdk-version $TARGET_SDK \
  -M $BASE/src/main/AndroidManifest.xml -S $AND/app-res "${S[@]}" "${ASSETS[@]}" \
  -I $FW -I $AND/fw-supplement/fw-supplement.apk \
  -J $AND/aapt-java --output-text-symbols $AND -F $AND/resources.ap_ > $AND/aapt.log 2>&1 || {
  grep -v -e 'ResTable_typeSpec entry count' -e 'Package not found for resource #0101' $AND/aapt.log >&2; echo "android-res: aapt failed" >&2; exit 1; }
[ -n "$SWAP" ] && python3 $TOOLS/arsc-retype.py $AND/resources.ap_ $AND/R.txt $SWAP
python3 $TOOLS/gen-lib-r.py $AND/R.txt $GEN "$APP_PKG=*" "${RPKG[@]}"

mkdir -p $TEST_CLASSES/com/android/tools
cat > $TEST_CLASSES/com/android/tools/test_config.properties <<P
android_resource_apk=$AND/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
P
touch $STAMP
