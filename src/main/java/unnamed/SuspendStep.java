/*
 * Picks an action by the id byte given at construction and applies it to target: id 0 continues a
 * CollectorStep unless its registry holds a FailureResult, id 1 passes the value to a Sink, and
 * any other id stores a Message on a Session and sends by its header id. Each branch returns
 * COROUTINE_SUSPENDED when its awaited call suspends, otherwise Unit.
 */
package unnamed;

// Runs one of several suspending steps, chosen by id.
public final class SuspendStep implements ContinuationStep {
    public final byte id;
    public final Object target;

    public SuspendStep(Object obj, byte b) {
        this.id = b;
        this.target = obj;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        byte b = this.id;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                Unit unit2 = (Unit) obj;
                CollectorStep collectorStep = (CollectorStep) obj2;
                // A FailureResult skips proceed, so the step finishes at once with Unit.
                if (!(collectorStep.deprecatedRegistry.getResult() instanceof FailureResult)) {
                    Object result = collectorStep.proceed(true, continuation);
                    if (result == coroutineSingletons) {
                        return result;
                    }
                }
                return unit;
            case 1:
                Object value = obj;
                ((Sink) obj2).send(value);
                return unit;
            default:
                Message message = (Message) obj;
                Session session = (Session) obj2;
                // getClass() throws NullPointerException for a null message before the session is
                // changed.
                message.getClass();
                session.payload = message;
                // Clearing pending before flush means one flush per time pending is set.
                if (session.pending) {
                    session.pending = false;
                    session.flush();
                }
                Object send = session.send(message.header.id, Priority.GENERAL, continuation);
                return send == coroutineSingletons ? send : unit;
        }
    }
}
