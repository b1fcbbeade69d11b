package app.ui;

/**
 * Ignores the function it is given. getAsBoolean() always returns false.
 */
public final class FalseBooleanSupplier implements java.util.function.BooleanSupplier {

	public FalseBooleanSupplier(kotlin.jvm.functions.Function0 function) {
	}

	@Override
	public final boolean getAsBoolean() {
		return false;
	}
}
