// Stand-in for Forge's Event base: cancelling and results.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean canceled;
	private Result result = Result.DEFAULT;

	public boolean isCancelable() {
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to cancel an uncancelable event");
		canceled = cancel;
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result value) {
		result = value;
	}

	public enum Result {
		DENY, DEFAULT, ALLOW
	}
}
