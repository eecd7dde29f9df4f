/*
 * Script function named "log" that evaluates its arguments and forwards the message to the
 * holder's DispatchingHandler. It passes along the includeStack and persist flags fixed at
 * construction. The call always returns UNDEFINED.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends ScriptObject {
    public final LoggerHolder logSink;
    public final boolean includeStack;
    public final boolean persist;

    public LogFunction(LoggerHolder logSink, boolean includeStack, boolean persist) {
        super("log");
        this.logSink = logSink;
        this.includeStack = includeStack;
        this.persist = persist;
    }

    @Override
    public final JsonValue call(MetadataHolder context, List args) {
        // Validates the argument list against a count of 1 before any argument is read.
        StringUtils.requireArgCount(1, "log", args);
        int size = args.size();
        UndefinedValue result = JsonValue.UNDEFINED;
        LoggerHolder sink = this.logSink;
        // A lone argument is treated as the message and logged at level 3 with no extra arguments.
        if (size == 1) {
            DispatchingHandler handler = (DispatchingHandler) sink.logger;
            JsonValue messageArg = (JsonValue) args.get(0);
            String message = ((Evaluator) context.evaluator).evaluate(context, messageArg).stringValue();
            handler.log(3, message, Collections.EMPTY_LIST, includeStack, persist);
            return result;
        }
        JsonValue levelArg = (JsonValue) args.get(0);
        Evaluator levelEvaluator = (Evaluator) context.evaluator;
        Evaluator evaluator = (Evaluator) context.evaluator;
        // With two or more arguments, the first is evaluated as a number and truncated to a 32-bit
        // level code.
        int levelCode = StringUtils.toInt32(levelEvaluator.evaluate(context, levelArg).numberValue());
        // Maps the script's level code to the handler's level; anything unknown logs at level 3.
        int level;
        if (levelCode == 2) {
            level = 4;
        } else if (levelCode == 3) {
            level = 1;
        } else if (levelCode == 5) {
            level = 5;
        } else if (levelCode == 6) {
            level = 2;
        } else {
            level = 3;
        }
        String message = evaluator.evaluate(context, (JsonValue) args.get(1)).stringValue();
        if (args.size() == 2) {
            ((DispatchingHandler) sink.logger).log(level, message, Collections.EMPTY_LIST, includeStack, this.persist);
            return result;
        }
        ArrayList extraArgs = new ArrayList<>();
        // Extra arguments are limited to indices 2 through 4. For example, log(6, "m", a, b, c, d)
        // logs at level 2 with extras a, b and c, and d is never evaluated.
        for (int i = 2; i < Math.min(args.size(), 5); i++) {
            extraArgs.add(evaluator.evaluate(context, (JsonValue) args.get(i)).stringValue());
        }
        ((DispatchingHandler) sink.logger).log(level, message, extraArgs, includeStack, this.persist);
        return result;
    }
}
