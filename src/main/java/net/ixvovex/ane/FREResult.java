package net.ixvovex.ane;

/**
 * This enum is used for communicating FRE error codes.
 */
enum FREResult
{
	/**
	 * Ordinals are the codes passed back across JNI, so the order must not change.
	 */
	FRE_OK,
	FRE_NO_SUCH_NAME,
	FRE_INVALID_OBJECT,
	FRE_TYPE_MISMATCH,
	FRE_ACTIONSCRIPT_ERROR,
	FRE_INVALID_ARGUMENT,
	FRE_READ_ONLY,
	FRE_WRONG_THREAD,
	FRE_ILLEGAL_STATE,
	FRE_INSUFFICIENT_MEMORY
}
