// Stand-in for androidx.room:room-rxjava2 (only 2.0.0 is served, and it lacks RxRoom.createSingle; a class
// can't be split across jars, so this folder replaces the whole library): the error a Single query
// gives when it finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
