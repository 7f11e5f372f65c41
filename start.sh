#!/bin/sh
# Starts the app in Robolectric from MyApplication and LaunchActivity, with the stand-in server on 127.0.0.1, and shows
# each screen it reaches (src/test/java/com/calvadex/yoxi/host/Launcher.kt). The user's commands are the arguments,
# one per argument, else the lines of standard input:
#   tap <id-name or text> | hold <id-name or text> | type <id-name or field text> <text> | enter <id-name>
#   | swipe <left|right|up|down> [id-name or text] | back | wait <seconds> | launch
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile org.apache.maven.plugins:maven-dependency-plugin:3.8.1:build-classpath \
  -Dmdep.includeScope=test -Dmdep.outputFile=target/start.classpath </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native -Xmx3g \
  -cp "target/test-classes:target/classes:$(cat target/start.classpath)" com.calvadex.yoxi.host.Launcher "$@"
