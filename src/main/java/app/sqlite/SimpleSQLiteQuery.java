/*
 * Pairs an SQL string with positional arguments and binds them onto a SupportSQLiteProgram through
 * bindTo. bind walks the array in order, and bindArgument maps each Java type to one of bindNull,
 * bindBlob, bindDouble, bindLong or bindString.
 */
package app.sqlite;

public final class SimpleSQLiteQuery implements SupportSQLiteQuery {
    /**
     * Stored as passed, not copied, so changes the caller makes to the array show up in later
     * bindTo calls.
     */
    private final Object[] bindArgs;
    private final String query;

    public SimpleSQLiteQuery(String query, Object[] bindArgs) {
        this.query = query;
        this.bindArgs = bindArgs;
    }

    private static void bindArgument(SupportSQLiteProgram supportSQLiteProgram, int index, Object arg) {
        if (arg == null) {
            supportSQLiteProgram.bindNull(index);
        } else if (arg instanceof byte[]) {
            supportSQLiteProgram.bindBlob(index, (byte[]) arg);
        } else if (arg instanceof Float) {
            // A Float is widened to double; Integer, Short and Byte below are likewise widened to
            // long.
            supportSQLiteProgram.bindDouble(index, ((Float) arg).floatValue());
        } else if (arg instanceof Double) {
            supportSQLiteProgram.bindDouble(index, ((Double) arg).doubleValue());
        } else if (arg instanceof Long) {
            supportSQLiteProgram.bindLong(index, ((Long) arg).longValue());
        } else if (arg instanceof Integer) {
            supportSQLiteProgram.bindLong(index, ((Integer) arg).intValue());
        } else if (arg instanceof Short) {
            supportSQLiteProgram.bindLong(index, ((Short) arg).shortValue());
        } else if (arg instanceof Byte) {
            supportSQLiteProgram.bindLong(index, ((Byte) arg).byteValue());
        } else if (arg instanceof String) {
            supportSQLiteProgram.bindString(index, (String) arg);
        } else if (arg instanceof Boolean) {
            // Booleans are stored as the integers 1 and 0.
            supportSQLiteProgram.bindLong(index, ((Boolean) arg).booleanValue() ? 1 : 0);
        } else {
            throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
        }
    }

    public SimpleSQLiteQuery(String query) {
        this(query, null);
    }

    public static void bind(SupportSQLiteProgram supportSQLiteProgram, Object[] bindArgs) {
        // Null means there is nothing to bind, which is the case for the single-argument
        // constructor.
        if (bindArgs == null) {
            return;
        }
        // bind indexes start at 1
        int index = 0;
        // Example: the array {"a", 5} gives bindString(1, "a") and then bindLong(2, 5); a null
        // element gets bindNull at its index.
        for (Object arg : bindArgs) {
            index++;
            bindArgument(supportSQLiteProgram, index, arg);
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
