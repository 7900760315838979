package com.valritix.unp.common.util;

import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.springframework.stereotype.Component;

/**
 * Marshals JAXB objects to XML text. One JAXBContext is built per bound class and kept; the
 * contexts are thread-safe, the marshallers are made per call.
 */
@Component
public class JAXBUtil {

    private final ConcurrentMap<Class<?>, JAXBContext> contexts = new ConcurrentHashMap<Class<?>, JAXBContext>();

    /**
     * The object as an XML document in UTF-8, with the XML declaration and without indentation,
     * so that the text can be signed or spliced as it is. A JAXBElement is written under its own
     * element name; any other object must be an XmlRootElement class.
     */
    public String jaxbObjectToStr(Object object) throws JAXBException {
        Class<?> boundClass = object instanceof JAXBElement
                ? ((JAXBElement<?>) object).getDeclaredType()
                : object.getClass();
        Marshaller marshaller = getContext(boundClass).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.FALSE);
        StringWriter writer = new StringWriter();
        marshaller.marshal(object, writer);
        return writer.toString();
    }

    private JAXBContext getContext(Class<?> boundClass) throws JAXBException {
        JAXBContext context = contexts.get(boundClass);
        if (context == null) {
            Set<Class<?>> classes = new LinkedHashSet<Class<?>>();
            classes.add(boundClass);
            collectRegistries(boundClass, new HashSet<Class<?>>(), classes);
            context = JAXBContext.newInstance(classes.toArray(new Class<?>[classes.size()]));
            JAXBContext previous = contexts.putIfAbsent(boundClass, context);
            if (previous != null) {
                context = previous;
            }
        }
        return context;
    }

    /**
     * Adds the ObjectFactory registries that the classes reachable from the given one name in
     * XmlSeeAlso. JAXB follows XmlSeeAlso to bound classes only, not to registries, so element
     * declarations of another package (the members of a substitution group an XmlElementRef
     * names) are known to the context only when their registry is passed to it.
     */
    private static void collectRegistries(Class<?> type, Set<Class<?>> seen, Set<Class<?>> registries) {
        if (type == null || type.isPrimitive() || type.isArray() || type.getName().startsWith("java")
                || !seen.add(type)) {
            return;
        }
        if (type.isAnnotationPresent(XmlRegistry.class)) {
            registries.add(type);
            return;
        }
        XmlSeeAlso seeAlso = type.getAnnotation(XmlSeeAlso.class);
        if (seeAlso != null) {
            for (Class<?> other : seeAlso.value()) {
                collectRegistries(other, seen, registries);
            }
        }
        collectRegistries(type.getSuperclass(), seen, registries);
        for (Field field : type.getDeclaredFields()) {
            collectRegistries(field.getType(), seen, registries);
            Type generic = field.getGenericType();
            if (generic instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) generic).getActualTypeArguments()) {
                    if (argument instanceof Class) {
                        collectRegistries((Class<?>) argument, seen, registries);
                    }
                }
            }
        }
    }
}
