package app.sqlite;

/**
 * Holds SQL text and its positional arguments. bindTo binds them in array order at indexes 1, 2, 3
 * and so on.
 */
public final class SimpleSQLiteQuery implements SupportSQLiteQuery {
    private final Object[] bindArgs;
    private final String query;

    public SimpleSQLiteQuery(String str, Object[] objArr) {
        this.query = str;
        this.bindArgs = objArr;
    }

    private static void bindArgument(SupportSQLiteProgram supportSQLiteProgram, int i, Object obj) {
        if (obj == null) {
            supportSQLiteProgram.bindNull(i);
        } else if (obj instanceof byte[]) {
            supportSQLiteProgram.bindBlob(i, (byte[]) obj);
        } else if (obj instanceof Float) {
            // A Float is widened to double, so it keeps float precision. For example, 0.1f binds
            // as about 0.10000000149, not 0.1.
            supportSQLiteProgram.bindDouble(i, ((Float) obj).floatValue());
        } else if (obj instanceof Double) {
            supportSQLiteProgram.bindDouble(i, ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            supportSQLiteProgram.bindLong(i, ((Long) obj).longValue());
        } else if (obj instanceof Integer) {
            supportSQLiteProgram.bindLong(i, (long) ((Integer) obj).intValue());
        } else if (obj instanceof Short) {
            supportSQLiteProgram.bindLong(i, (long) ((Short) obj).shortValue());
        } else if (obj instanceof Byte) {
            supportSQLiteProgram.bindLong(i, (long) ((Byte) obj).byteValue());
        } else if (obj instanceof String) {
            supportSQLiteProgram.bindString(i, (String) obj);
        } else if (obj instanceof Boolean) {
            // Booleans have no binding of their own and are bound as integers 1 or 0.
            supportSQLiteProgram.bindLong(i, ((Boolean) obj).booleanValue() ? 1 : 0);
        } else {
            // Any other type, such as Character or BigDecimal, stops binding at this index with an
            // exception.
            throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
        }
    }

    public SimpleSQLiteQuery(String str) {
        this(str, null);
    }

    public static void bind(SupportSQLiteProgram supportSQLiteProgram, Object[] objArr) {
        // A null array binds nothing. The one-argument constructor relies on this for queries
        // without placeholders.
        if (objArr == null) {
            return;
        }
        // bind indexes start at 1
        int index = 0;
        for (Object obj : objArr) {
            index++;
            bindArgument(supportSQLiteProgram, index, obj);
        }
    }

    @Override
    public void bindTo(SupportSQLiteProgram supportSQLiteProgram) {
        bind(supportSQLiteProgram, this.bindArgs);
    }

    @Override
    public String getSql() {
        return this.query;
    }
}
