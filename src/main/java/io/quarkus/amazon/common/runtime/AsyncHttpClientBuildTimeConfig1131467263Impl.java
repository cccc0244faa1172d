/*
 * Maps the single property "type" onto AsyncHttpClientBuildTimeConfig. The constructor appends the
 * naming-strategy form of "type" to the context's shared path builder, adding a dot only when a
 * prefix exists. It then reads and converts the value and truncates the builder back to its
 * starting length.
 */
package io.quarkus.amazon.common.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

public class AsyncHttpClientBuildTimeConfig1131467263Impl
      implements ConfigMappingObject, AsyncHttpClientBuildTimeConfig {
   private AsyncClientType type;

   public AsyncHttpClientBuildTimeConfig1131467263Impl() {
   }

   public AsyncHttpClientBuildTimeConfig1131467263Impl(final ConfigMappingContext mc) {
      StringBuilder sb;
      int len = (sb = mc.getStringBuilder()).length();
      if(sb.length() != 0) {
         sb.append('.');
      }

      sb.append(mc.applyNamingStrategy("type"));
      SmallRyeConfig config = mc.getConfig();
      String s = sb.toString();
      Converter valueConverter = mc.getValueConverter(AsyncHttpClientBuildTimeConfig.class, "type");

      try {
         this.type = (AsyncClientType)config.getValue(s, valueConverter);
      } catch (RuntimeException e) {
         // Lookup or conversion errors are reported to the context instead of thrown, which leaves
         // type null.
         mc.reportProblem(e);
      }

      // This restores the shared prefix for the next property; for example, a prefix "http" grows
      // to "http.type" and then returns to "http".
      sb.setLength(len);
   }

   public void fillInOptionals(final ConfigMappingContext mc) {
      mc.getStringBuilder();
   }

   public AsyncClientType type() {
      return this.type;
   }
}
