/*
 * Config mapping object for three required boolean method-validation settings. The constructor
 * repeats one pattern per member, using the shared StringBuilder. It adds a dot if a prefix
 * exists, appends the naming-strategy form of the member name, and reads the value with that
 * member's converter. Any RuntimeException goes to the context, and the builder is then cut back
 * to its starting length. Every read starts from the same prefix, so the three names are siblings
 * rather than nested.
 */
package io.quarkus.hibernate.validator.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

public class HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig1509484357Impl implements ConfigMappingObject, HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig {

    private boolean allowOverridingParameterConstraints;

    private boolean allowParameterConstraintsOnParallelMethods;

    private boolean allowMultipleCascadedValidationOnReturnValues;

    /**
     * This form leaves all three flags false.
     */
    public HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig1509484357Impl() {}

    public HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig1509484357Impl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getStringBuilder();
        final int len = sb.length();
        if (sb.length() != 0)  sb.append('.');
        sb.append(mc.applyNamingStrategy("allowOverridingParameterConstraints"));
        SmallRyeConfig config = mc.getConfig();
        String val = sb.toString();
        Converter conv = mc.getValueConverter(HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig.class, "allowOverridingParameterConstraints");
        try {
            // getValue reads a required value, so a missing or unconvertible one surfaces as a
            // RuntimeException, is reported, and leaves the field false. Unboxing a null Boolean
            // throws NullPointerException, which this catch also takes.
            allowOverridingParameterConstraints = (Boolean) config.getValue(val, conv);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Cutting back here keeps the next name a sibling: with prefix p the builder holds p, then
        // p.<first>, back to p, then p.<second>.
        sb.setLength(len);
        if (sb.length() != 0)  sb.append('.');
        sb.append(mc.applyNamingStrategy("allowParameterConstraintsOnParallelMethods"));
        config = mc.getConfig();
        val = sb.toString();
        conv = mc.getValueConverter(HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig.class, "allowParameterConstraintsOnParallelMethods");
        try {
            allowParameterConstraintsOnParallelMethods = (Boolean) config.getValue(val, conv);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)  sb.append('.');
        sb.append(mc.applyNamingStrategy("allowMultipleCascadedValidationOnReturnValues"));
        config = mc.getConfig();
        val = sb.toString();
        conv = mc.getValueConverter(HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig.class, "allowMultipleCascadedValidationOnReturnValues");
        try {
            allowMultipleCascadedValidationOnReturnValues = (Boolean) config.getValue(val, conv);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // The builder is left as the caller passed it, so an enclosing constructor can go on with
        // its own next member.
        sb.setLength(len);
    }

    @Override
    public void fillInOptionals(final ConfigMappingContext mc) {
        mc.getStringBuilder();
    }

    @Override
    public boolean allowOverridingParameterConstraints() {
        return allowOverridingParameterConstraints;
    }

    @Override
    public boolean allowParameterConstraintsOnParallelMethods() {
        return allowParameterConstraintsOnParallelMethods;
    }

    @Override
    public boolean allowMultipleCascadedValidationOnReturnValues() {
        return allowMultipleCascadedValidationOnReturnValues;
    }

}
