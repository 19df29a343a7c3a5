# What Maven can't build itself (it runs this with JAVA_HOME and M2, its local repository, set):
# the extensions' JNI libraries, the resource package that Robolectric reads, and the classes of
# the two .aar test dependencies that Maven leaves off the classpath.
NATIVE = target/native/libandroid-fre-wrapper.so target/native/libPreferences.so target/native/libSystem.so

all: $(NATIVE) target/resources.apk target/monitor.jar target/espresso-idling-resource.jar

target/native/lib%.so: src/main/c/%.c stubs/FlashRuntimeExtensions.h
	mkdir -p $(@D)
	gcc -shared -fPIC -Wall -Istubs -I$(JAVA_HOME)/include -I$(JAVA_HOME)/include/linux -o $@ $<

target/resources.apk: src/main/AndroidManifest.xml $(wildcard src/main/res/*/*)
	aapt package -f -M $< -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F $@

target/monitor.jar: $(M2)/androidx/test/monitor/1.8.0/monitor-1.8.0.aar
target/espresso-idling-resource.jar: $(M2)/androidx/test/espresso/espresso-idling-resource/3.7.0/espresso-idling-resource-3.7.0.aar
target/%.jar:
	unzip -p $^ classes.jar > $@
