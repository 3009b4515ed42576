// Stand-in for com.microsoft.signalr.CallbackMap of signalr 1.0.0 (the jar's class, same members), taking its place
// on the class path: the jar's get() hands out the live handler list, which HubConnection iterates on the socket's
// thread while another thread's on() adds to it, so a reply that arrives while a call to the same method is being
// made fails the connection (ConcurrentModificationException). As the library itself later does, get() returns a
// copy taken under the lock.
package com.microsoft.signalr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

class CallbackMap {
    private final Map<String, List<InvocationHandler>> handlers = new HashMap<>();
    private final ReentrantLock lock = new ReentrantLock();

    public InvocationHandler put(String target, ActionBase action, Class<?>... classes) {
        try {
            lock.lock();
            InvocationHandler handler = new InvocationHandler(action, classes);
            handlers.computeIfAbsent(target, key -> new ArrayList<>()).add(handler);
            return handler;
        } finally {
            lock.unlock();
        }
    }

    public List<InvocationHandler> get(String key) {
        try {
            lock.lock();
            List<InvocationHandler> list = handlers.get(key);
            return list == null ? null : new ArrayList<>(list);
        } finally {
            lock.unlock();
        }
    }

    public void remove(String key) {
        try {
            lock.lock();
            handlers.remove(key);
        } finally {
            lock.unlock();
        }
    }
}
