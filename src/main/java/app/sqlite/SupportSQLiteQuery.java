/*
 * Supplies SQL text and binds its own arguments onto a program.
 */
package app.sqlite;

public interface SupportSQLiteQuery {
    void bindTo(SupportSQLiteProgram supportSQLiteProgram);

    String getSql();
}
