package sk.sysaria.fmph.pocprak.ioutils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows directories and JPEG files (.jpg, .jpeg in any letter case).
 */
public class ImageFilter extends FileFilter
{
    public boolean accept(File f)
    {
      if(f.isDirectory()) return true;
      String name=f.getName().toLowerCase();
      return name.endsWith(".jpg") || name.endsWith(".jpeg");
    }
    public String getDescription()
    {
      return "JPEG images";
    }
}
