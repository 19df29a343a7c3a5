/*
 * The System extension: its context registers no functions.
 */
#include "FlashRuntimeExtensions.h"

static void contextInitializer(void *extData, const uint8_t *ctxType, FREContext ctx, uint32_t *numFunctionsToSet,
		const FRENamedFunction **functionsToSet)
{
	*numFunctionsToSet = 0;
	*functionsToSet = NULL;
}

static void contextFinalizer(FREContext ctx)
{
}

static void initializer(void **extDataToSet, FREContextInitializer *ctxInitializerToSet,
		FREContextFinalizer *ctxFinalizerToSet)
{
	*extDataToSet = NULL;
	*ctxInitializerToSet = contextInitializer;
	*ctxFinalizerToSet = contextFinalizer;
}

static void finalizer(void *extData)
{
}

JNIEXPORT jlong JNICALL Java_net_ixvovex_ane_System_Extension_getInitializer(JNIEnv *env, jobject self)
{
	return (jlong)(intptr_t)initializer;
}

JNIEXPORT jlong JNICALL Java_net_ixvovex_ane_System_Extension_getFinalizer(JNIEnv *env, jobject self)
{
	return (jlong)(intptr_t)finalizer;
}
