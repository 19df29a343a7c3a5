/*
 * The Preferences extension: its context offers the function that opens MINDPrefsActivity.
 */
#include "FlashRuntimeExtensions.h"

static JavaVM *javaVM;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
	javaVM = vm;
	return JNI_VERSION_1_6;
}

/*
 * Hands the calling context to MINDPrefsActivity, which reads it when constructed, then starts
 * the activity from the host's.
 */
static FREObject showPreferences(FREContext ctx, void *functionData, uint32_t argc, FREObject argv[])
{
	JNIEnv *env;

	(*javaVM)->GetEnv(javaVM, (void **)&env, JNI_VERSION_1_6);
	jclass prefsClass = (*env)->FindClass(env, "net/ixvovex/ane/Preferences/MINDPrefsActivity");
	(*env)->SetStaticObjectField(env, prefsClass,
			(*env)->GetStaticFieldID(env, prefsClass, "_context", "Lcom/adobe/fre/FREContext;"), ctx);

	jobject activity = (*env)->CallObjectMethod(env, ctx,
			(*env)->GetMethodID(env, (*env)->GetObjectClass(env, ctx), "getActivity", "()Landroid/app/Activity;"));
	jclass intentClass = (*env)->FindClass(env, "android/content/Intent");
	jobject intent = (*env)->NewObject(env, intentClass,
			(*env)->GetMethodID(env, intentClass, "<init>", "(Landroid/content/Context;Ljava/lang/Class;)V"),
			activity, prefsClass);
	(*env)->CallVoidMethod(env, activity,
			(*env)->GetMethodID(env, (*env)->GetObjectClass(env, activity), "startActivity", "(Landroid/content/Intent;)V"),
			intent);
	return NULL;
}

static const FRENamedFunction functions[] = { { (const uint8_t *)"showPreferences", NULL, showPreferences } };

static void contextInitializer(void *extData, const uint8_t *ctxType, FREContext ctx, uint32_t *numFunctionsToSet,
		const FRENamedFunction **functionsToSet)
{
	*numFunctionsToSet = sizeof(functions) / sizeof(functions[0]);
	*functionsToSet = functions;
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

JNIEXPORT jlong JNICALL Java_net_ixvovex_ane_Preferences_Extension_getInitializer(JNIEnv *env, jobject self)
{
	return (jlong)(intptr_t)initializer;
}

JNIEXPORT jlong JNICALL Java_net_ixvovex_ane_Preferences_Extension_getFinalizer(JNIEnv *env, jobject self)
{
	return (jlong)(intptr_t)finalizer;
}
