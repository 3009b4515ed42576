/*
 * Stack with a fixed capacity that ignores pushes once full and returns null instead of throwing
 * when popped empty or read past its end.
 */
package app.support;

import java.util.Stack;

public class BoundedStack<T> extends Stack<T> {

    private final int cap;

    public BoundedStack(int cap) {
        this.cap = cap;
    }

    synchronized public T getOrNull(int index) {

        // Only indexes at or above size() give null; any smaller index is passed to get().
        if (index >= size()) {
            return null;
        }
        else {
            return this.get(index);
        }
    }

    @Override
    synchronized public T pop() {
        if (size() == 0) {
            return null;
        }
        else {
            return super.pop();
        }
    }

    @Override
    public T push(T object) {

        // When full, the element is not stored but still returned; with cap 3 and three items,
        // push(x) leaves the size at 3.
        if (size() >= cap) {
            return object;
        }

        return super.push(object);
    }
}
