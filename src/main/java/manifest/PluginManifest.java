package manifest;

import java.util.List;

import json.JsonField;

public final class PluginManifest
{
  @JsonField("name") private String name;

  @JsonField("version") private String version;

  // integrations
  @JsonField("integrations") private List<String> integrations;

  // packages
  @JsonField("packages") private List<?> packages;

  /**
   * Only name and version come from the builder. Integrations and packages are always serialized
   * as null.
   */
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
