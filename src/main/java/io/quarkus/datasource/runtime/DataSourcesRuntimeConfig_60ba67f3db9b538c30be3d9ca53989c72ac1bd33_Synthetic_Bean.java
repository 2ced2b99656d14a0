/*
 * Makes the runtime data source config, read from the static field
 * Config.DataSourcesRuntimeConfig, available as an injectable bean of kind SYNTHETIC. A lookup
 * goes through get(CreationalContext), which delegates to create for the value and then registers
 * it as a dependency of the caller's context. The static field belongs to the RUN_TIME phase and
 * must be filled before any lookup, otherwise create throws a CreationException. Two beans count
 * as equal when their identifiers match, whatever their classes.
 */
package io.quarkus.datasource.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean implements InjectableBean,
        Supplier {
    private final Set types;
    private final Map params;

    public DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The type set holds exactly one class, resolved at construction time through the
            // context class loader rather than by a class literal.
            this.types = Set.of(Class.forName("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", true, classLoader));
            this.params = Collections.emptyMap();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public String getIdentifier() {
        return "60ba67f3db9b538c30be3d9ca53989c72ac1bd33";
    }

    public Object get() {
        return this;
    }

    public DataSourcesRuntimeConfig create(CreationalContext context) {
        try {
            DataSourcesRuntimeConfig config = Config.DataSourcesRuntimeConfig;

            // Returns the same shared object on every call; nothing is built or copied here.
            if (config != null) {
                return config;
            } else {
                throw new CreationException(
                        "Config root [io.quarkus.datasource.runtime.DataSourcesRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public DataSourcesRuntimeConfig get(CreationalContext context) {
        DataSourcesRuntimeConfig config = this.create(context);
        // Registering the config with the context ties it to the parent's lifecycle before it is
        // handed back.
        CreationalContextImpl.addDependencyToParent(this, config, context);
        return config;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return DataSourcesRuntimeConfig.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null) {
            return object instanceof InjectableBean
                    ? "60ba67f3db9b538c30be3d9ca53989c72ac1bd33".equals(((InjectableBean) object).getIdentifier())
                    : false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Fixed value, which agrees with equals because equality depends only on the constant
        // identifier.
        return 620261344;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
