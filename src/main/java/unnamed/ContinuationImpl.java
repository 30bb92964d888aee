/*
 * Base of a coroutine step that holds the continuation to resume when the step is done. Subclasses
 * bind copies with j and run the body in invokeSuspend.
 */
package unnamed;

/**
 * A coroutine step: j binds a fresh copy to a continuation, invokeSuspend runs the step's body.
 */
public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Continuation j(Continuation continuation, Object value);

    public abstract Object invokeSuspend(Object result);
}
