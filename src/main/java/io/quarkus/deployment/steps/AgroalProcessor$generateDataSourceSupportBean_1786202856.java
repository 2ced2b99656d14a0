/*
 * Startup task that describes a single data source, "<default>", backed by the H2 driver
 * org.h2.Driver, and publishes a supplier for that description under "proxykey26". An Entry is
 * filled with name, kind, driver class and the default flag, put into a map, and the map becomes
 * the entries of a DataSourceSupport whose SSL support is not disabled and whose metrics flag is
 * false.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSourceSupport.Entry;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class AgroalProcessor$generateDataSourceSupportBean_1786202856 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        this.deploy_0(context, new Object[7]);
    }

    public void deploy_0(StartupContext context, Object[] values) {
        values[5] = new DataSourceSupport();
        values[3] = new HashMap();
        values[1] = new Entry();
        ((Entry) values[1]).dataSourceName = "<default>";
        ((Entry) values[1]).resolvedDbKind = "h2";
        ((Entry) values[1]).resolvedDriverClass = "org.h2.Driver";
        ((Entry) values[1]).isDefault = true;
        values[2] = (Entry) values[1];
        ((Map) values[3]).put("<default>", (Entry) values[2]);
        values[4] = values[3];
        ((DataSourceSupport) values[5]).disableSslSupport = false;
        ((DataSourceSupport) values[5]).mpMetricsPresent = false;
        ((DataSourceSupport) values[5]).entries = (Map) values[4];
        values[6] = values[5];
        values[0] = new AgroalRecorder();
        context.putValue("proxykey26", ((AgroalRecorder) values[0]).dataSourceSupportSupplier((DataSourceSupport) values[6]));
    }
}
