/*
 * Counts hashtag-like words for a Hadoop MapReduce job: each input line bumps a line counter, then
 * every '#' followed by a word yields that word paired with one, leaving totals to later summing.
 */
package com.mycompany.hadoop2;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.MapReduceBase;
import org.apache.hadoop.mapred.Mapper;
import org.apache.hadoop.mapred.OutputCollector;
import org.apache.hadoop.mapred.Reporter;

public class Map 
        extends MapReduceBase 
        implements Mapper<LongWritable, Text, Text, IntWritable> {

  /**
   * INPUT_LINES counts the input lines.
   */
  static enum Counters { INPUT_LINES }


  public void map(final LongWritable key, final Text value, 
          final OutputCollector<Text, IntWritable> output, 
          final Reporter reporter) throws IOException {
    // Incremented before matching, so lines without any tag are still counted.
    reporter.incrCounter(Counters.INPUT_LINES, 1);
    // Matches a '#' followed by optional whitespace and a word, capturing the word
    final Pattern p = Pattern.compile("#\\s*(\\w+)");
    final Matcher m = p.matcher(value.toString());

    // Each match is emitted separately, so "#a #a" gives ("a",1) twice, and "#foo-bar" yields only
    // "foo".
    while (m.find()) {
      final String tag = m.group(1);
      
      output.collect(new Text(tag), new IntWritable(1));
    }
  }
}
