package app.sqlite;

import java.io.Closeable;

/**
 * Bind indexes are 1-based, matching the positions SimpleSQLiteQuery.bind assigns.
 */
public interface SupportSQLiteProgram extends Closeable {
    void bindBlob(int i, byte[] bArr);

    void bindDouble(int i, double d);

    void bindLong(int i, long j);

    void bindNull(int i);

    void bindString(int i, String str);
}
