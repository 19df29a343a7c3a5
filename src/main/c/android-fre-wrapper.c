/*
 * The JNI side of JNIExtension and JNIContext: runs an extension's C initializers, builds each
 * context's function list and dispatches AIR's calls to the C functions.
 */
#include <stdlib.h>
#include "FlashRuntimeExtensions.h"

typedef struct
{
	void *data;
	FREContextInitializer contextInitializer;
	FREContextFinalizer contextFinalizer;
} Extension;

typedef struct
{
	FREContext self;
	FREContextFinalizer contextFinalizer;
} Context;

static jmethodID extensionGetNativeData;
static jmethodID extensionSetNativeData;

static jfieldID field(JNIEnv *env, jobject object, const char *name, const char *signature)
{
	return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, object), name, signature);
}

static jmethodID method(JNIEnv *env, jobject object, const char *name, const char *signature)
{
	return (*env)->GetMethodID(env, (*env)->GetObjectClass(env, object), name, signature);
}

static Extension *getExtension(JNIEnv *env, jobject extension)
{
	return (Extension *)(intptr_t)(*env)->CallLongMethod(env, extension, extensionGetNativeData);
}

static Context *getContext(JNIEnv *env, jobject context)
{
	jlongArray out = (*env)->NewLongArray(env, 1);
	jlong nativeData;

	(*env)->CallIntMethod(env, context, method(env, context, "getNativeData", "([J)I"), out);
	(*env)->GetLongArrayRegion(env, out, 0, 1, &nativeData);
	return (Context *)(intptr_t)nativeData;
}

static void setContext(JNIEnv *env, jobject context, Context *nativeData)
{
	(*env)->CallIntMethod(env, context, method(env, context, "setNativeData", "(J)I"), (jlong)(intptr_t)nativeData);
}

JNIEXPORT void JNICALL Java_net_ixvovex_ane_JNIExtension_staticInit(JNIEnv *env, jclass extensionClass)
{
	extensionGetNativeData = (*env)->GetMethodID(env, extensionClass, "getNativeData", "()J");
	extensionSetNativeData = (*env)->GetMethodID(env, extensionClass, "setNativeData", "(J)V");
}

JNIEXPORT void JNICALL Java_net_ixvovex_ane_JNIExtension_initialize(JNIEnv *env, jobject self)
{
	Extension *extension = calloc(1, sizeof(Extension));
	FREInitializer initializer =
			(FREInitializer)(intptr_t)(*env)->CallLongMethod(env, self, method(env, self, "getInitializer", "()J"));

	initializer(&extension->data, &extension->contextInitializer, &extension->contextFinalizer);
	(*env)->CallVoidMethod(env, self, extensionSetNativeData, (jlong)(intptr_t)extension);
}

JNIEXPORT void JNICALL Java_net_ixvovex_ane_JNIExtension_dispose(JNIEnv *env, jobject self)
{
	Extension *extension = getExtension(env, self);
	FREFinalizer finalizer =
			(FREFinalizer)(intptr_t)(*env)->CallLongMethod(env, self, method(env, self, "getFinalizer", "()J"));

	finalizer(extension->data);
	free(extension);
	(*env)->CallVoidMethod(env, self, extensionSetNativeData, (jlong)0);
}

JNIEXPORT void JNICALL Java_net_ixvovex_ane_JNIContext_initialize(JNIEnv *env, jobject self, jstring contextName)
{
	Extension *extension = getExtension(env,
			(*env)->GetObjectField(env, self, field(env, self, "extension", "Lnet/ixvovex/ane/JNIExtension;")));
	Context *context = calloc(1, sizeof(Context));
	const char *type = contextName ? (*env)->GetStringUTFChars(env, contextName, NULL) : NULL;
	uint32_t count = 0;
	const FRENamedFunction *functions = NULL;

	context->self = (*env)->NewGlobalRef(env, self);
	context->contextFinalizer = extension->contextFinalizer;
	extension->contextInitializer(extension->data, (const uint8_t *)type, context->self, &count, &functions);
	if (type)
		(*env)->ReleaseStringUTFChars(env, contextName, type);

	jclass listClass = (*env)->FindClass(env, "java/util/ArrayList");
	jobject list = (*env)->NewObject(env, listClass, (*env)->GetMethodID(env, listClass, "<init>", "()V"));
	jmethodID add = (*env)->GetMethodID(env, listClass, "add", "(Ljava/lang/Object;)Z");
	jclass dataClass = (*env)->FindClass(env, "net/ixvovex/ane/JNIContext$FunctionData");

	for (uint32_t i = 0; i < count; i++)
	{
		jobject data = (*env)->AllocObject(env, dataClass);

		(*env)->SetLongField(env, data, field(env, data, "functionPointer", "J"), (jlong)(intptr_t)functions[i].function);
		(*env)->SetLongField(env, data, field(env, data, "functionData", "J"), (jlong)(intptr_t)functions[i].functionData);
		(*env)->SetObjectField(env, data, field(env, data, "name", "Ljava/lang/String;"),
				(*env)->NewStringUTF(env, (const char *)functions[i].name));
		(*env)->CallBooleanMethod(env, list, add, data);
		(*env)->DeleteLocalRef(env, data);
	}
	(*env)->SetObjectField(env, self, field(env, self, "functions", "Ljava/util/List;"), list);
	setContext(env, self, context);
}

JNIEXPORT jobject JNICALL Java_net_ixvovex_ane_JNIContext_dispatch(JNIEnv *env, jobject self, jobject functionData,
		jobjectArray arguments)
{
	Context *context = getContext(env, self);
	FREFunction function = (FREFunction)(intptr_t)(*env)->GetLongField(env, functionData,
			field(env, functionData, "functionPointer", "J"));
	void *data = (void *)(intptr_t)(*env)->GetLongField(env, functionData, field(env, functionData, "functionData", "J"));
	uint32_t argc = arguments ? (*env)->GetArrayLength(env, arguments) : 0;
	FREObject argv[argc + 1];

	for (uint32_t i = 0; i < argc; i++)
		argv[i] = (*env)->GetObjectArrayElement(env, arguments, i);
	return function(context->self, data, argc, argv);
}

JNIEXPORT void JNICALL Java_net_ixvovex_ane_JNIContext_dispose(JNIEnv *env, jobject self)
{
	Context *context = getContext(env, self);

	context->contextFinalizer(context->self);
	(*env)->DeleteGlobalRef(env, context->self);
	free(context);
	setContext(env, self, NULL);
}
