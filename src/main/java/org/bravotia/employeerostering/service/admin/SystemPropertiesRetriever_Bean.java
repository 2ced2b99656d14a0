/*
 * Describes the SystemPropertiesRetriever bean, which has two injected fields filled from
 * configuration: demoData, a String, and zoneId, an Optional<String>. The constructor wraps each
 * incoming supplier in a CurrentInjectionPointProvider that records the field's type, qualifiers,
 * annotations and Field object. It then freezes that provider in a FixedValueSupplier. create
 * calls the no-arg constructor and fills the two fields in order, each from its wrapped provider
 * under a child creational context. get returns one lazily built client proxy.
 */
package org.bravotia.employeerostering.service.admin;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class SystemPropertiesRetriever_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Null until the first get call, then the same proxy for every later call.
     */
    private volatile SystemPropertiesRetriever_ClientProxy proxy;

    private SystemPropertiesRetriever_ClientProxy proxy() {
        SystemPropertiesRetriever_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SystemPropertiesRetriever_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    public SystemPropertiesRetriever_Bean(Supplier injectProviderSupplier1,
            Supplier injectProviderSupplier2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            // Field injections
            Set _injectionPoint_1_qualifiers_0 = new HashSet<>();
            // Literal carrying DEMO_DATA as its default value and bravotia.generator.initial.data
            // as the property name.
            AnnotationLiteral _qualifierLiteral_0 = new ConfigProperty_Shared_AnnotationLiteral("DEMO_DATA",
                    "bravotia.generator.initial.data");
            _injectionPoint_1_qualifiers_0.add(_qualifierLiteral_0);
            Set _injectionPoint_1_bindings_0 = new HashSet<>();
            // A second, equal literal for the bindings set, so each set holds its own instance.
            AnnotationLiteral _bindingLiteral_0 = new ConfigProperty_Shared_AnnotationLiteral("DEMO_DATA",
                    "bravotia.generator.initial.data");
            _injectionPoint_1_bindings_0.add(_bindingLiteral_0);
            InjectLiteral _bindingLiteral_1 = InjectLiteral.INSTANCE;
            _injectionPoint_1_bindings_0.add(_bindingLiteral_1);
            // The field is found by name; renaming demoData in SystemPropertiesRetriever makes
            // this lookup fail and construction throw.
            Field _field_0 = Reflections.findField(SystemPropertiesRetriever.class, "demoData");
            Class _type_0 = Class.forName("java.lang.String", true, classLoader);
            // Wraps the incoming supplier with a description of the injection point: declared type
            // String, the two annotation sets, the field, and -1 as the position, since a field
            // has no parameter index.
            CurrentInjectionPointProvider _injectionPointProvider_0 = new CurrentInjectionPointProvider((InjectableBean) this,
                    injectProviderSupplier1, (Type) _type_0, (Set) _injectionPoint_1_qualifiers_0,
                    (Set) _injectionPoint_1_bindings_0, (Member) _field_0, -1);
            // FixedValueSupplier keeps this one wrapper, so every later get returns the same
            // provider.
            this.injectProviderSupplier1 = (Supplier) new FixedValueSupplier(_injectionPointProvider_0);
            Set _injectionPoint_2_qualifiers_0 = new HashSet<>();
            // Here the default value is the MicroProfile marker for an unconfigured default, so no
            // fallback value is declared for bravotia.generator.timeZoneId.
            AnnotationLiteral _qualifierLiteral_2 = new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                    "bravotia.generator.timeZoneId");
            _injectionPoint_2_qualifiers_0.add(_qualifierLiteral_2);
            Set _injectionPoint_2_bindings_0 = new HashSet<>();
            AnnotationLiteral _bindingLiteral_2 = new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                    "bravotia.generator.timeZoneId");
            _injectionPoint_2_bindings_0.add(_bindingLiteral_2);
            InjectLiteral _bindingLiteral_3 = InjectLiteral.INSTANCE;
            _injectionPoint_2_bindings_0.add(_bindingLiteral_3);
            Field _field_3 = Reflections.findField(SystemPropertiesRetriever.class, "zoneId");
            // Builds the full generic type Optional<String> rather than raw Optional, so the
            // injection point reports the String type argument.
            Type[] _actualTypeArguments_3 = new Type[1];
            _actualTypeArguments_3[0] = Class.forName("java.lang.String", true, classLoader);
            Class _declaringClass_3 = Class.forName("java.util.Optional", true, classLoader);
            ParameterizedTypeImpl _type_3 = new ParameterizedTypeImpl((Type) _declaringClass_3, _actualTypeArguments_3);
            CurrentInjectionPointProvider _injectionPointProvider_3 = new CurrentInjectionPointProvider(
                    (InjectableBean) this, injectProviderSupplier2, (Type) _type_3,
                    (Set) _injectionPoint_2_qualifiers_0, (Set) _injectionPoint_2_bindings_0,
                    (Member) _field_3, -1);
            // Freezes the zoneId provider the same way as the demoData one.
            this.injectProviderSupplier2 = (Supplier) new FixedValueSupplier((Object) _injectionPointProvider_3);

            // Types
            Object[] typesArray = new Object[2];
            // Loaded through the context class loader; Set.of rejects duplicates, so the two
            // classes must differ.
            typesArray[0] = Class.forName(
                    "org.bravotia.employeerostering.service.admin.SystemPropertiesRetriever", true,
                    classLoader);
            typesArray[1] = Class.forName("java.lang.Object", true, classLoader);
            this.types = Set.of(typesArray);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "2bc3363b552602d054cda0da7e06bd046a51401b";
    }

    public Object get() {
        return this;
    }

    public SystemPropertiesRetriever create(CreationalContext creationalContext) {
        // Constructor invocation
        SystemPropertiesRetriever instance = new SystemPropertiesRetriever();
        try {
            // demoData is injected first; if it fails, zoneId is never attempted.
            InjectableReferenceProvider demoDataProvider = (InjectableReferenceProvider) this.injectProviderSupplier1
                    .get();
            CreationalContextImpl demoDataContext = CreationalContextImpl.child(
                    demoDataProvider, creationalContext);
            Object demoData = demoDataProvider.get(demoDataContext);
            // A provider value that is not a String throws ClassCastException here, which is then
            // wrapped by the catch below like any other RuntimeException.
            instance.demoData = (String) demoData;
        } catch (RuntimeException e) {
            // Only RuntimeException is caught; it is rewrapped with a message naming the field's
            // type and name, and the cause is kept.
            throw new RuntimeException(
                    "Error injecting java.lang.String org.bravotia.employeerostering.service.admin.SystemPropertiesRetriever.demoData",
                    e);
        }
        try {
            InjectableReferenceProvider zoneIdProvider = (InjectableReferenceProvider) this.injectProviderSupplier2
                    .get();
            CreationalContextImpl zoneIdContext = CreationalContextImpl.child(
                    zoneIdProvider, creationalContext);
            Object zoneId = zoneIdProvider.get(zoneIdContext);
            // The cast is to raw Optional, so the String type argument is not checked at runtime.
            instance.zoneId = (Optional) zoneId;
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting java.util.Optional<java.lang.String> org.bravotia.employeerostering.service.admin.SystemPropertiesRetriever.zoneId",
                    e);
        }
        // Returns the real instance with both fields filled, not the proxy.
        return instance;
    }

    public SystemPropertiesRetriever get(CreationalContext creationalContext) {
        // Ignores the context and returns the shared proxy; only create builds real instances.
        return (SystemPropertiesRetriever) proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SystemPropertiesRetriever.class;
    }

    public boolean equals(Object other) {
        // Equal to any InjectableBean whose identifier string matches; class identity is not
        // compared.
        return (this == other)
                ? true
                : ((other == null)
                        ? false
                        : ((other instanceof InjectableBean)
                                ? "2bc3363b552602d054cda0da7e06bd046a51401b"
                                        .equals(((InjectableBean) other).getIdentifier())
                                : false));
    }

    public int hashCode() {
        // A fixed value, the same for every instance.
        return -1155127842;
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the constructor's throwable unwrapped, for example a failure from
        // Reflections.findField or Class.forName.
        throw (T) thrown;
    }
}
