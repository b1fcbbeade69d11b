package app.ui;

import u.d_2;

/**
 * Ignores the function it is given. a() always returns false.
 */
public final class FalseBooleanSupplier implements x0.c_2.b_2 {

	public FalseBooleanSupplier(z5.a_2 function) {
	}

	@Override
	public final boolean a() {
		final Boolean bool = Boolean.FALSE;
		d_2.e(bool, "invoke(...)");
		return bool.booleanValue();
	}
}
