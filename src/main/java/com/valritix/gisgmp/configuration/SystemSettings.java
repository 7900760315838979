package com.valritix.gisgmp.configuration;

import com.valritix.ebpp.model.RnpSystemProperties;
import com.valritix.ebpp.service.RnpSystemPropertiesService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.EmbeddedValueResolverAware;
import org.springframework.stereotype.Component;
import org.springframework.util.StringValueResolver;

/**
 * Настроечные параметры системы по ключу (размер страницы выборки, тайм-ауты запросов, включение
 * проверок ФЛК, параметры квитирования).
 * <p>
 * A value is looked up first in the system properties table (RnpSystemProperties, by code) and
 * then among the Spring properties, the same way as a {@code @Value("${key:}")} would resolve it.
 * Values read from the table are kept until {@link #getSettingFromDatabase()} reads them again.
 * A key found in neither place gives an empty string, never null.
 */
@Component
public class SystemSettings implements EmbeddedValueResolverAware {

    private static final Logger log = LoggerFactory.getLogger(SystemSettings.class);

    private static final String PLACEHOLDER_PREFIX = "${";

    @Autowired
    private RnpSystemPropertiesService rnpSystemPropertiesService;

    private StringValueResolver valueResolver;

    /**
     * Values read from the table, by key. An empty Optional records that the table has no value
     * for the key, so it is not asked again until the next reload.
     */
    private final ConcurrentMap<String, Optional<String>> databaseSettings = new ConcurrentHashMap<>();

    @Override
    public void setEmbeddedValueResolver(StringValueResolver resolver) {
        this.valueResolver = resolver;
    }

    /**
     * Value of a setting, or an empty string when it is set nowhere.
     */
    public String getProperty(String key) {
        String value = fromDatabase(key);
        if (value == null) {
            value = fromProperties(key);
        }
        return value == null ? "" : value;
    }

    /**
     * Values of the given settings by key. Only keys with a non-empty value are in the map.
     */
    public Map<String, String> getSettings(Collection<String> keys) {
        Map<String, String> settings = new HashMap<>();
        for (String key : keys) {
            String value = getProperty(key);
            if (!value.isEmpty()) {
                settings.put(key, value);
            }
        }
        return settings;
    }

    /**
     * Reads again from the table the value of every key asked for so far.
     */
    public void getSettingFromDatabase() {
        for (String key : databaseSettings.keySet()) {
            try {
                databaseSettings.put(key, Optional.ofNullable(readDatabase(key)));
            } catch (RuntimeException e) {
                // The value read before stays in use until a later reload.
            }
        }
        log.debug("System settings reloaded from the database: {} keys", databaseSettings.size());
    }

    private String fromDatabase(String key) {
        Optional<String> value = databaseSettings.get(key);
        if (value == null) {
            try {
                value = Optional.ofNullable(readDatabase(key));
            } catch (RuntimeException e) {
                return null;
            }
            databaseSettings.put(key, value);
        }
        return value.orElse(null);
    }

    private String readDatabase(String key) {
        try {
            RnpSystemProperties property = rnpSystemPropertiesService.findByCode(key);
            return property == null ? null : property.getValue();
        } catch (RuntimeException e) {
            // The Spring properties still apply when the table cannot be read.
            log.warn("Cannot read system setting {} from the database: {}", key, e.getMessage());
            throw e;
        }
    }

    private String fromProperties(String key) {
        if (valueResolver == null) {
            return null;
        }
        String value = valueResolver.resolveStringValue(PLACEHOLDER_PREFIX + key + ":}");
        // A context without any placeholder support hands the placeholder back unresolved.
        return value == null || value.isEmpty() || value.startsWith(PLACEHOLDER_PREFIX) ? null : value;
    }
}
