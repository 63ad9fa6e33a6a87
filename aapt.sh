#!/usr/bin/env bash
# Run by the build before compiling. Unpacks the AARs that Maven copied to target/aar (the app's)
# and target/aar-test (the tests'), puts their classes beside the app's and the tests' classes,
# then has Debian's aapt make R and target/resources.ap_, the resource package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
res=()
packages=()

# unpack AAR_FOLDER CLASSES_FOLDER
unpack() {
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir=${aar%.aar}
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        if [ -f "$dir/classes.jar" ]; then
            (cd "$2" && jar xf "$dir/classes.jar")
        fi
    done
}

unpack "$target/aar-test" "$target/test-classes"
unpack "$target/aar" "$target/classes"
# The app's AARs bring their resources, and each needs its own R.
for dir in "$target"/aar/*/; do
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_"
