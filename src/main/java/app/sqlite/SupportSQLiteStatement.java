/*
 * A bindable compiled statement, run either as an update or delete or as an insert.
 */
package app.sqlite;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    int executeUpdateDelete();

    long executeInsert();
}
