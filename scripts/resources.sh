#!/usr/bin/env bash
# Run by Maven in generate-sources, from the project root: unpacks each aar that Maven copied to
# target/aar, puts its classes on the classpath (target/classes) and has Debian's aapt make R and
# target/resources.ap_ from src/main/res and the aars' res.
set -e
gen=$1
mkdir -p "$gen" target/classes
res=; pkgs=
for a in target/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -qo "$a" classes.jar AndroidManifest.xml 'res/*' -d "$d" || [ -f "$d/AndroidManifest.xml" ]
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d target/classes; fi
  if [ -d "$d/res" ]; then
    # aapt (v1) does not know the <id name=".."/> shorthand
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name=("[^"]*") */>#<item type="id" name=\1/>#g' {} +
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -J "$gen" -F target/resources.ap_ -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res --extra-packages "${pkgs#:}"
