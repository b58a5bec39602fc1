/*
 * Keeps the state of a suspended DependencyResolver.resolve call: its label and the values it
 * needs across suspension points. With this, the call can resume where it stopped.
 */
package app.dependency;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

import java.util.Iterator;
import java.util.Map;

public final class DependencyContinuation extends ContinuationImpl {
    public final DependencyResolver resolver;
    public DependencyGraph dependencyState;
    public Map dependencies;
    public Object input;
    public Object result;
    public Map subscribers;
    public Iterator iterator;
    public Mutex currentMutex;
    public int label;

    public DependencyContinuation(DependencyResolver dependencyResolver, Continuation continuation) {
        super(continuation);
        this.resolver = dependencyResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit marks label as a resumed call before control goes back into resolve
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolve(this);
    }
}
