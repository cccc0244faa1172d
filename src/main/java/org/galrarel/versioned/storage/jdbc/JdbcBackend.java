/*
 * Stores the objects and references of every repository in two PostgreSQL tables reached through a
 * JDBC DataSource, serving as both the Backend that creates StorePersist instances and the
 * StoreConnector they write through. Each operation takes its own connection through the sql
 * helper, which turns SQLException into IllegalStateException. Conditional reference changes are
 * single UPDATE or DELETE statements whose WHERE clause also matches the expected data, so the
 * database applies the check and the write together. The tables that setupSchema creates must
 * exist before the other calls.
 */
package org.galrarel.versioned.storage.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;

import org.galrarel.versioned.storage.common.config.StoreConfig;
import org.galrarel.versioned.storage.common.persist.Backend;
import org.galrarel.versioned.storage.common.persist.ObjId;
import org.galrarel.versioned.storage.common.persist.Persist;
import org.galrarel.versioned.storage.common.persist.StoreConnector;
import org.galrarel.versioned.storage.common.persist.StorePersist;

/**
 * The {@code JDBC} store on PostgreSQL: the tables {@code objs} and {@code refs}, keyed by repository id and object
 * id or reference name. Reference changes are conditional statements, so concurrent programs do not lose updates.
 */
public final class JdbcBackend implements Backend, StoreConnector {

  private final JdbcBackendConfig config;
  /**
   * Fully qualified table names, built once: catalog and schema, when set, come before the prefix,
   * e.g. catalog c, schema s and prefix t_ give c.s.t_objs.
   */
  private final String objs;
  private final String refs;

  public JdbcBackend(JdbcBackendConfig config) {
    this(config, "");
  }

  /** A backend whose table names start with {@code tablePrefix}. */
  public JdbcBackend(JdbcBackendConfig config, String tablePrefix) {
    this.config = config;
    String prefix = (config.catalog() != null ? config.catalog() + "." : "")
        + (config.schema() != null ? config.schema() + "." : "") + tablePrefix;
    this.objs = prefix + "objs";
    this.refs = prefix + "refs";
  }

  @Override
  public Optional<String> setupSchema() {
    try (Connection connection = config.dataSource().getConnection();
        Statement statement = connection.createStatement()) {
      // IF NOT EXISTS makes this repeatable on a database that is already set up; the composite
      // primary keys are what the ON CONFLICT clauses below rely on.
      statement.execute("CREATE TABLE IF NOT EXISTS " + objs
          + " (repo VARCHAR(255) NOT NULL, obj_id BYTEA NOT NULL, data BYTEA NOT NULL, PRIMARY KEY (repo, obj_id))");
      statement.execute("CREATE TABLE IF NOT EXISTS " + refs
          + " (repo VARCHAR(255) NOT NULL, ref_name VARCHAR(255) NOT NULL, data BYTEA NOT NULL,"
          + " PRIMARY KEY (repo, ref_name))");
      return Optional.of("tables " + objs + ", " + refs);
    } catch (SQLException e) {
      throw new IllegalStateException("Cannot set up the JDBC tables: " + e.getMessage(), e);
    }
  }

  @Override
  public Persist newPersist(StoreConfig storeConfig) {
    // Each Persist shares this backend as its connector; the store config decides the repository
    // id.
    return new StorePersist(name(), this, storeConfig);
  }

  @Override
  public String name() {
    return "JDBC";
  }

  private interface SqlWork<T> {
    T run(Connection connection) throws SQLException;
  }

  /**
   * Opens a fresh connection per call and closes it when the work returns, so all reading of
   * results must happen inside the work.
   */
  private <T> T sql(SqlWork<T> work) {
    try (Connection connection = config.dataSource().getConnection()) {
      return work.run(connection);
    } catch (SQLException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * Value of the first column of the first row, or null when the query matches no row.
   */
  private static byte[] single(PreparedStatement statement) throws SQLException {
    try (ResultSet rs = statement.executeQuery()) {
      return rs.next() ? rs.getBytes(1) : null;
    }
  }

  @Override
  public byte[] fetchObj(String repositoryId, ObjId id) {
    return sql(c -> {
      try (PreparedStatement ps = c.prepareStatement("SELECT data FROM " + objs + " WHERE repo = ? AND obj_id = ?")) {
        ps.setString(1, repositoryId);
        ps.setBytes(2, id.asByteArray());
        return single(ps);
      }
    });
  }

  @Override
  public boolean storeObj(String repositoryId, ObjId id, byte[] serialized, boolean overwrite) {
    // With overwrite, a conflict turns into an update and the row count is 1, so the result is
    // true; without it, an existing row leaves the count at 0 and the result false.
    String sql = "INSERT INTO " + objs + " (repo, obj_id, data) VALUES (?, ?, ?) ON CONFLICT (repo, obj_id) DO "
        + (overwrite ? "UPDATE SET data = EXCLUDED.data" : "NOTHING");
    return sql(c -> {
      try (PreparedStatement ps = c.prepareStatement(sql)) {
        ps.setString(1, repositoryId);
        ps.setBytes(2, id.asByteArray());
        ps.setBytes(3, serialized);
        return ps.executeUpdate() == 1;
      }
    });
  }

  @Override
  public void deleteObj(String repositoryId, ObjId id) {
    sql(c -> {
      try (PreparedStatement ps = c.prepareStatement("DELETE FROM " + objs + " WHERE repo = ? AND obj_id = ?")) {
        ps.setString(1, repositoryId);
        ps.setBytes(2, id.asByteArray());
        // The deleted row count only satisfies the return type of SqlWork; deleting an absent row
        // is not an error.
        return ps.executeUpdate();
      }
    });
  }

  @Override
  public List<byte[]> scanObjs(String repositoryId) {
    return sql(c -> {
      try (PreparedStatement ps = c.prepareStatement("SELECT data FROM " + objs + " WHERE repo = ?")) {
        ps.setString(1, repositoryId);
        List<byte[]> result = new ArrayList<>();
        try (ResultSet rs = ps.executeQuery()) {
          while (rs.next()) {
            result.add(rs.getBytes(1));
          }
        }
        return result;
      }
    });
  }

  @Override
  public byte[] fetchRef(String repositoryId, String name) {
    return sql(c -> {
      try (PreparedStatement ps = c.prepareStatement("SELECT data FROM " + refs + " WHERE repo = ? AND ref_name = ?")) {
        ps.setString(1, repositoryId);
        ps.setString(2, name);
        return single(ps);
      }
    });
  }

  @Override
  public Map<String, byte[]> scanRefs(String repositoryId) {
    return sql(c -> {
      try (PreparedStatement ps = c.prepareStatement("SELECT ref_name, data FROM " + refs + " WHERE repo = ?")) {
        ps.setString(1, repositoryId);
        // TreeMap returns the references ordered by name.
        Map<String, byte[]> result = new TreeMap<>();
        try (ResultSet rs = ps.executeQuery()) {
          while (rs.next()) {
            result.put(rs.getString(1), rs.getBytes(2));
          }
        }
        return result;
      }
    });
  }

  @Override
  public boolean addRef(String repositoryId, String name, byte[] serialized) {
    return sql(c -> {
      try (PreparedStatement ps = c.prepareStatement("INSERT INTO " + refs
          + " (repo, ref_name, data) VALUES (?, ?, ?) ON CONFLICT (repo, ref_name) DO NOTHING")) {
        ps.setString(1, repositoryId);
        ps.setString(2, name);
        ps.setBytes(3, serialized);
        return ps.executeUpdate() == 1;
      }
    });
  }

  @Override
  public boolean replaceRef(String repositoryId, String name, byte[] expected, byte[] serialized) {
    return sql(c -> {
      try (PreparedStatement ps = c.prepareStatement("UPDATE " + refs
          + " SET data = ? WHERE repo = ? AND ref_name = ? AND data = ?")) {
        ps.setBytes(1, serialized);
        ps.setString(2, repositoryId);
        ps.setString(3, name);
        ps.setBytes(4, expected);
        return ps.executeUpdate() == 1;
      }
    });
  }

  @Override
  public boolean removeRef(String repositoryId, String name, byte[] expected) {
    return sql(c -> {
      try (PreparedStatement ps = c.prepareStatement("DELETE FROM " + refs
          + " WHERE repo = ? AND ref_name = ? AND data = ?")) {
        ps.setString(1, repositoryId);
        ps.setString(2, name);
        ps.setBytes(3, expected);
        return ps.executeUpdate() == 1;
      }
    });
  }

  @Override
  public void eraseRepositories(Set<String> repositoryIds) {
    sql(c -> {
      // One prepared statement per table is reused for every repository id; an empty set runs no
      // delete.
      for (String table : List.of(objs, refs)) {
        try (PreparedStatement ps = c.prepareStatement("DELETE FROM " + table + " WHERE repo = ?")) {
          for (String repositoryId : repositoryIds) {
            ps.setString(1, repositoryId);
            ps.executeUpdate();
          }
        }
      }
      return null;
    });
  }

  /**
   * Nothing to release here: connections are closed after each call and the data source is left
   * open.
   */
  @Override
  public void close() {}
}
