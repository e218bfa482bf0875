/*
 * Runs the job through its main method on a temporary three-line input and compares the reducer's
 * output file with the expected tag counts.
 */
package com.mycompany.hadoop2;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/**
 * Runs the job on a small input file.
 */
public class HashtagCountTest {

  @Test
  public void countsTags() throws Exception {
    final Path dir = Files.createTempDirectory("tags");
    final Path in = Files.write(dir.resolve("in"), "#a x #a\n# b\nno tags\n".getBytes());
    HashtagCount.main(new String[] {in.toString(), dir + "/out"});
    // Expects tab-separated tag and count lines, sorted by tag, in the file named for a new-API
    // reducer's first partition.
    assertEquals("a\t2\nb\t1\n", new String(Files.readAllBytes(dir.resolve("out/part-r-00000"))));
  }
}
