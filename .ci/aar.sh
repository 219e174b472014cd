#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar/{main,test}: their classes go into the build,
# their resources to aapt, which writes R for the app and for each library package and the
# resource package that Robolectric loads.
set -euo pipefail
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar/x" "$T/generated-sources/r.new"
mkdir -p "$T/aar/x" "$T/generated-sources/r.new" "$T/classes" "$T/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$T"/aar/test/*.aar "$T"/aar/main/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    main=false; [ -e "$T/aar/main/$name.aar" ] && main=true
    [ "$main" = false ] || [ "$aar" = "$T/aar/main/$name.aar" ] || continue
    [ -d "$T/aar/x/$name" ] && continue
    dir="$T/aar/x/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    out="$T/test-classes"; $main && out="$T/classes"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    if $main && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt 1 reads no <id name=".."/> tag
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$dir/res")
    fi
    if $main; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r.new" --extra-packages "$extra" \
    -F "$T/resources.ap_"
rm -rf "$T/generated-sources/r"
mv "$T/generated-sources/r.new" "$T/generated-sources/r"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=com.lorrinor.file
PROPS
