#!/usr/bin/env bash
# sources.sh BASEDIR BUILDDIR "LIST"   (run by exec-maven-plugin in generate-sources)
# Copies src/main/java into BUILDDIR/src-main, the source root that kotlinc and javac compile, leaving out the
# first-commit files that the pom's <out.of.build> list names (paths relative to src/main/java).
set -euo pipefail
SRC=$1/src/main/java; DEST=$2/src-main
rm -rf "$DEST"; mkdir -p "$DEST"; cp -r "$SRC"/. "$DEST"/
for f in $3; do
  [ -f "$DEST/$f" ] || { echo "sources: $f is not in src/main/java" >&2; exit 1; }
  rm "$DEST/$f"
done
