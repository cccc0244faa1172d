/*
 * Root config mapping object for the validator build-time settings: one required boolean plus two
 * nested groups. failFast is read like a leaf value. For each group, the constructor appends the
 * group name to the shared StringBuilder and has the context construct the group, whose
 * constructor extends that prefix with its own member names. It then registers the group as an
 * enclosed field of this object and cuts the builder back. The accessors return the stored value
 * or group instance.
 */
package io.quarkus.hibernate.validator.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

public class HibernateValidatorBuildTimeConfig902651373Impl implements ConfigMappingObject, HibernateValidatorBuildTimeConfig {

    private boolean failFast;

    private HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig methodValidation;

    private HibernateValidatorBuildTimeConfig.HibernateValidatorExpressionLanguageBuildTimeConfig expressionLanguage;

    public HibernateValidatorBuildTimeConfig902651373Impl() {}

    public HibernateValidatorBuildTimeConfig902651373Impl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getStringBuilder();
        final int len = sb.length();
        if (sb.length() != 0)  sb.append('.');
        sb.append(mc.applyNamingStrategy("failFast"));
        SmallRyeConfig config = mc.getConfig();
        String val = sb.toString();
        Converter conv = mc.getValueConverter(HibernateValidatorBuildTimeConfig.class, "failFast");
        try {
            // Same required-read pattern as the leaf groups: a failure is reported and failFast
            // stays false.
            failFast = (Boolean) config.getValue(val, conv);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0)  sb.append('.');
        sb.append(mc.applyNamingStrategy("methodValidation"));
        // The group name must already be on the builder here, because the group's constructor
        // builds member names from its current contents. With prefix p, the method-validation
        // members become p.<group>.<member>.
        methodValidation = mc.constructGroup(HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig.class);
        mc.registerEnclosedField(HibernateValidatorBuildTimeConfig.class, "methodValidation", this, methodValidation);
        // Restoring p before the next group keeps the two group names siblings.
        sb.setLength(len);
        if (sb.length() != 0)  sb.append('.');
        sb.append(mc.applyNamingStrategy("expressionLanguage"));
        expressionLanguage = mc.constructGroup(HibernateValidatorBuildTimeConfig.HibernateValidatorExpressionLanguageBuildTimeConfig.class);
        // Links the group instance to this object under the field name within the mapping context.
        mc.registerEnclosedField(HibernateValidatorBuildTimeConfig.class, "expressionLanguage", this, expressionLanguage);
        sb.setLength(len);
    }

    @Override
    public void fillInOptionals(final ConfigMappingContext mc) {
        mc.getStringBuilder();
    }

    @Override
    public boolean failFast() {
        return failFast;
    }

    @Override
    public HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig methodValidation() {
        return methodValidation;
    }

    @Override
    public HibernateValidatorBuildTimeConfig.HibernateValidatorExpressionLanguageBuildTimeConfig expressionLanguage() {
        return expressionLanguage;
    }

}
