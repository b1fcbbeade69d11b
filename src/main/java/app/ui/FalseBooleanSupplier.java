package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the function it is given. getAsBoolean() always returns false.
 */
public final class FalseBooleanSupplier implements java.util.function.BooleanSupplier {

	public FalseBooleanSupplier(kotlin.jvm.functions.Function0 function) {
	}

	@Override
	public final boolean getAsBoolean() {
		final Boolean bool = Boolean.FALSE;
		Intrinsics.checkNotNullExpressionValue(bool, "invoke(...)");
		return bool.booleanValue();
	}
}
