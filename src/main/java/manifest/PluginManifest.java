/*
 * Gson-mapped manifest that names its JSON keys. A ManifestBuilder supplies name and version, and
 * the constructor always leaves integrations and packages null.
 */
package manifest;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PluginManifest
{
  @SerializedName("name") private String name;

  @SerializedName("version") private String version;

  // integrations
  @SerializedName("integrations") private List<String> integrations;

  // packages
  @SerializedName("packages") private List<?> packages;

  public PluginManifest(ManifestBuilder manifestBuilder)
  {
    name = manifestBuilder.name;
    version = manifestBuilder.version;
    integrations = null;
    packages = null;
  }

  // ManifestBuilder
  public final static class ManifestBuilder
  {
    public String name;

    public String version;
  }
}
