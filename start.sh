#!/bin/sh
# Starts the real jEdit with DradeRia and the SwitchBuffer stand-in in a fresh settings folder and
# runs example.bsh (or the script that DRADERIA_RUN names, as the tests do), which does
# SwitchBuffer's part. Usage: ./start.sh [action-name]
cd "$(dirname "$0")" || exit 1
[ -f target/DradeRia.jar ] || mvn -q -B -DskipTests package || exit 1
settings=$(mktemp -d) || exit 1
trap 'rm -rf "$settings"' EXIT
mkdir "$settings/jars" && cp target/DradeRia.jar target/DradeRia-switchbuffer.jar "$settings/jars"
[ -n "$DISPLAY" ] || xvfb="xvfb-run -a"
$xvfb java -Ddraderia.action="${1:-new-view}" -jar /usr/share/jedit/jedit.jar -settings="$settings" \
  -nosplash -noserver -norestore -run="${DRADERIA_RUN:-$PWD/example.bsh}"
