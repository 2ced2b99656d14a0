/*
 * Exposes the DataSourcesBuildTimeConfig object held in the static field
 * Config.DataSourcesBuildTimeConfig as an injectable bean of kind SYNTHETIC. The container calls
 * get(CreationalContext), which calls create to read that field and then records the result as a
 * dependency of the given context. Equality rests only on the fixed identifier string: equals
 * accepts any InjectableBean that reports the same identifier, and hashCode is a constant, so the
 * two stay consistent. The static field must be set before the first lookup, or create fails.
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

public class DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean
    implements
        InjectableBean,
        Supplier {
    private final Set types;
    private final Map params;

    public DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loads the config class through the thread context class loader with initialization
            // enabled, so the single bean type is the class as that loader sees it; a load failure
            // leaves the constructor unchecked through sneakyThrow.
            this.types = Set.of(Class.forName("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", true, classLoader));
            this.params = Collections.emptyMap();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public String getIdentifier() {
        return "e1762ba88dcbe6c05935e18c8d05b41c58ad7a31";
    }

    /**
     * Supplier view of the bean: returns this bean object itself, not the config it creates.
     */
    public Object get() {
        return this;
    }

    public DataSourcesBuildTimeConfig create(CreationalContext context) {
        try {
            DataSourcesBuildTimeConfig config = Config.DataSourcesBuildTimeConfig;

            // Null means the BUILD_AND_RUN_TIME_FIXED config root is not populated yet; the
            // CreationException passes through the catch below unchanged.
            if (config != null) {
                return config;
            } else {
                throw new CreationException(
                    "Config root [io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public DataSourcesBuildTimeConfig get(CreationalContext context) {
        DataSourcesBuildTimeConfig config = this.create(context);
        CreationalContextImpl.addDependencyToParent(this, config, context);
        return config;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return DataSourcesBuildTimeConfig.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null) {
            return object instanceof InjectableBean
                ? "e1762ba88dcbe6c05935e18c8d05b41c58ad7a31".equals(((InjectableBean) object).getIdentifier())
                : false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -1939918405;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
