#!/usr/bin/env bash
# Build step, run by Maven (maven-antrun-plugin) in generate-sources:
#   android.sh LOCAL_REPOSITORY "TEST_AARS" AAR...
# Unpacks each AAR into target/aar/<groupId.artifactId>, puts its classes into target/classes
# (test AARs into target/test-classes), makes R and target/resources.ap_ with Debian's aapt from
# the app's resources, assets and those of the AARs, and tells Robolectric where they are.
set -eu
repo=$1 test_aars=$2
shift 2
out=$PWD/target
res=(-S src/main/res)
packages=()
unpack() { # aar, classes folder
    local rel=${1#"$repo"/}
    local dir=$out/aar/$(dirname "$(dirname "$rel")" | tr / .)
    mkdir -p "$dir" "$2"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
}
for aar in "$@"; do unpack "$aar" "$out/classes"; done
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
for aar in $test_aars; do unpack "$aar" "$out/test-classes"; done
cat > "$out/test-classes/com/android/tools/test_config.properties" <<END
android_resource_apk=$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.mobile.ringtone
END
