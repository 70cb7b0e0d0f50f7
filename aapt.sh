#!/usr/bin/env bash
# Unpacks the AARs Maven copied (classes onto the class path), links the app's resources with
# Debian's aapt into R.java and the resource package, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
out=${1:-target}
mkdir -p "$out/aar" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
res=() pkgs=()
for aar in "$out"/aars/*.aar; do
    name=$(basename "$aar" .aar) dir="$out/aar/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        unzip -q "$aar" -d "$dir"
        dest="$out/classes"
        case "$name" in monitor-*) dest="$out/test-classes" ;; esac
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$dest" -x 'META-INF/*'; fi
        done
        # This aapt rejects a format on framework attributes and the <id/> tag.
        if [ -d "$dir/res" ]; then find "$dir/res" -name '*.xml' -exec sed -i -E \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#' \
            -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#' {} +; fi
    fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$out" && pwd)/resources.ap_
android_custom_package=com.keyboard.fontskeyboard.fonts.emoji
EOF
