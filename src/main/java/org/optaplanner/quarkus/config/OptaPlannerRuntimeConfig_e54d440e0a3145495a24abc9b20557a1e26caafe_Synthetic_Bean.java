/*
 * Exposes the run-time OptaPlanner configuration as a synthetic ArC bean whose only type is
 * OptaPlannerRuntimeConfig. create builds nothing. It returns the object held in the static
 * Config.OptaPlannerRuntimeConfig field and fails while that field is null, so the bean can only
 * be resolved after the run-time configuration is set. get calls create on every request and
 * records the result as a dependency of the caller's creational context.
 */
package org.optaplanner.quarkus.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class OptaPlannerRuntimeConfig_e54d440e0a3145495a24abc9b20557a1e26caafe_Synthetic_Bean implements InjectableBean,
        Supplier {
    private final Set types;
    private final Map params;

    public OptaPlannerRuntimeConfig_e54d440e0a3145495a24abc9b20557a1e26caafe_Synthetic_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object[] objects = new Object[1];
            objects[0] = Class.forName("org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig", true, contextClassLoader);
            types = Set.of(objects);
            // Collections.emptyMap gives an immutable empty map.
            params = Collections.emptyMap();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "e54d440e0a3145495a24abc9b20557a1e26caafe";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OptaPlannerRuntimeConfig create(CreationalContext context) {
        try {
            // Read on every call, so a value stored in the field later is picked up by the next
            // lookup.
            OptaPlannerRuntimeConfig config = Config.OptaPlannerRuntimeConfig;
            if (config != null) {
                return config;
            } else {
                // A null field means the run-time configuration root has not been filled in yet;
                // the message names the root class and its phase.
                throw new CreationException("Config root [org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
            }
        } catch (Throwable e) {
            // This catch also receives the CreationException thrown above and passes it on
            // unchanged.
            throw rethrow(e);
        }
    }

    @Override
    public OptaPlannerRuntimeConfig get(CreationalContext context) {
        OptaPlannerRuntimeConfig instance = create(context);
        // Registers the config object with the parent creational context, so its lifecycle is
        // tracked with the bean that injected it.
        CreationalContextImpl.addDependencyToParent(this, instance, context);
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return OptaPlannerRuntimeConfig.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean ? "e54d440e0a3145495a24abc9b20557a1e26caafe".equals(((InjectableBean) other).getIdentifier()) : false;
        }
    }

    @Override
    public int hashCode() {
        return -1807189457;
    }

    /**
     * The erased cast rethrows any throwable unchanged without declaring checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
