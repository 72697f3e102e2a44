#!/bin/bash
# The one command: Debian packages, then Maven (AAR unpacking, aapt, Kotlin+Java, Robolectric tests).
set -euo pipefail
cd "$(dirname "$0")"
bash tools/setup-debian.sh
exec mvn -B -ntp "${@:-test}"
