#!/usr/bin/env bash
# Starts de.bwaldvogel:mongo-java-server (Maven Central), a MongoDB-compatible server in memory, on
# 127.0.0.1:${NESSIE_MONGO_PORT:-27018} for the tests.
set -euo pipefail
port=${NESSIE_MONGO_PORT:-27018}
here=$(cd "$(dirname "$0")" && pwd)
if (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null; then
  exit 0
fi
mvn -B -q -f "$here/mongo-server/pom.xml" dependency:build-classpath -Dmdep.outputFile=/tmp/nessie-mongo.classpath
nohup java -cp "$(cat /tmp/nessie-mongo.classpath)" "$here/mongo-server/MongoServerMain.java" 127.0.0.1 "$port" \
  > /tmp/nessie-mongo.log 2>&1 &
for _ in $(seq 1 150); do
  (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null && { echo "MongoDB server on 127.0.0.1:$port"; exit 0; }
  sleep 0.2
done
echo "the MongoDB server did not start: $(cat /tmp/nessie-mongo.log)" >&2
exit 1
