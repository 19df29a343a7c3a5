/*
 * Stand-in for the AIR runtime's C API header: only the types that this project's C files use.
 * On Android the handles are JNI references: a context is a global reference to its JNIContext,
 * an object is a reference to a com.adobe.fre.FREObject.
 */
#ifndef FLASH_RUNTIME_EXTENSIONS_H
#define FLASH_RUNTIME_EXTENSIONS_H

#include <stdint.h>
#include <jni.h>

typedef jobject FREContext;
typedef jobject FREObject;

typedef FREObject (*FREFunction)(FREContext ctx, void *functionData, uint32_t argc, FREObject argv[]);

typedef struct FRENamedFunction
{
	const uint8_t *name;
	void *functionData;
	FREFunction function;
} FRENamedFunction;

typedef void (*FREContextInitializer)(void *extData, const uint8_t *ctxType, FREContext ctx,
		uint32_t *numFunctionsToSet, const FRENamedFunction **functionsToSet);
typedef void (*FREContextFinalizer)(FREContext ctx);
typedef void (*FREInitializer)(void **extDataToSet, FREContextInitializer *ctxInitializerToSet,
		FREContextFinalizer *ctxFinalizerToSet);
typedef void (*FREFinalizer)(void *extData);

#endif
