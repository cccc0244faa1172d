/*
 * Config mapping object holding one optional expression-language feature level. The constructor
 * appends the naming-strategy form of the member name to the context's shared StringBuilder,
 * adding a dot first if a prefix is already there. It reads an optional value with the converter
 * the context supplies. It then cuts the builder back to its old length, so whoever called it
 * still sees the same prefix.
 */
package io.quarkus.hibernate.validator.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

public class HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig_508244810Impl implements ConfigMappingObject, HibernateValidatorBuildTimeConfig.HibernateValidatorExpressionLanguageBuildTimeConfig {

    private java.util.Optional constraintExpressionFeatureLevel;

    /**
     * This form leaves the field null.
     */
    public HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig_508244810Impl() {}

    public HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig_508244810Impl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getStringBuilder();
        final int len = sb.length();
        if (sb.length() != 0)  sb.append('.');
        sb.append(mc.applyNamingStrategy("constraintExpressionFeatureLevel"));
        SmallRyeConfig config = mc.getConfig();
        String val = sb.toString();
        Converter conv = mc.getValueConverter(HibernateValidatorBuildTimeConfig.HibernateValidatorExpressionLanguageBuildTimeConfig.class, "constraintExpressionFeatureLevel");
        try {
            // A RuntimeException from the read is reported to the context rather than thrown, and
            // the field then stays null.
            constraintExpressionFeatureLevel = config.getOptionalValue(val, conv);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // With prefix p, the builder goes from p to p.<name> and back to p here.
        sb.setLength(len);
    }

    @Override
    public void fillInOptionals(final ConfigMappingContext mc) {
        mc.getStringBuilder();
    }

    @Override
    public java.util.Optional constraintExpressionFeatureLevel() {
        return constraintExpressionFeatureLevel;
    }

}
