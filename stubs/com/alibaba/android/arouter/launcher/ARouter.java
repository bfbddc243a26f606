/*
 * Stand-in for ARouter's runtime (com.alibaba:arouter-api). The real runtime finds routes in
 * classes that its annotation processor writes and that it scans from the APK's dex files; here
 * the route table below takes their place. Only provider (service) routes are served.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    /** Path of each @Route in the build, and the class that carries it. */
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/Mobclick/service", "com.lanlalin.library.libmobclickagent.MobClickService");
    }

    private static final ARouter INSTANCE = new ARouter();
    private static Context context;
    private final Map<String, IProvider> providers = new HashMap<>();

    public static void init(Application application) {
        // Only stores the context; the real init also loads the route index and ignores later
        // calls, whereas each call here replaces the context.
        context = application;
    }

    /**
     * No check that init ran, unlike the real getInstance, which throws InitException before init.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public final class Postcard {
        private final String path;

        Postcard(String path) {
            this.path = path;
        }

        /**
         * The provider at this path, created and initialised once; null when no route has it.
         */
        public Object navigation() {
            synchronized (providers) {
                IProvider provider = providers.get(path);
                String className = ROUTES.get(path);
                if (provider == null && className != null) {
                    try {
                        provider = (IProvider) Class.forName(className).getDeclaredConstructor().newInstance();
                        provider.init(context);
                        providers.put(path, provider);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("route " + path + " cannot be created", e);
                    }
                }
                return provider;
            }
        }
    }
}
