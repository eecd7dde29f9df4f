/*
 * Script function named require that takes one argument, resolves it to a string name, and returns
 * the API registered under that name in ApiRegistry, creating it by calling the registered
 * Callable. Results that are JsFunctions are kept in createdServices, so later requires of the
 * same name return the same object; other results are created again on each call.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends JsFunction {
    public final HashMap createdServices;
    public final ApiRegistry apiRegistry;

    public RequireFunction(ApiRegistry api) {
        super("require");
        this.createdServices = new HashMap();
        this.apiRegistry = api;
    }

    @Override // unnamed.JsFunction
    public final ScriptValue execute(ExecutionScope parameters, List args) {
        // The argument list is checked against the count 1 before args.get(0) is read.
        ArgChecks.validateArgs("require", 1, args);
        ScriptValue argument = (ScriptValue) args.get(0);
        String name = ((Interpreter) parameters.interpreter).resolve(parameters, argument).asString();
        HashMap hashMap = this.createdServices;
        if (hashMap.containsKey(name)) {
            return (ScriptValue) hashMap.get(name);
        }
        HashMap apiMap = this.apiRegistry.apis;
        // A name with no registered API yields UNDEFINED rather than an error.
        ScriptValue result = ScriptValue.UNDEFINED;
        if (apiMap.containsKey(name)) {
            try {
                Callable callable = (Callable) apiMap.get(name);
                result = (ScriptValue) callable.call();
            } catch (Exception unused) {
                // A failing factory is logged, null is returned, and nothing is cached for that
                // name.
                Log2.error("Failed to create API implementation: ".concat(String.valueOf(name)));
                return null;
            }
        }
        if (result instanceof JsFunction) {
            hashMap.put(name, (JsFunction) result);
        }
        return result;
    }
}
