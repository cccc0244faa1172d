package org.galrarel.versioned.storage.rocksdb;

import org.immutables.value.Value;

/** Settings of the RocksDB backend. */
@Value.Immutable
public interface RocksDBBackendConfig extends RocksDBBackendBaseConfig {}
